#!/usr/bin/env python3
"""Build step for the Android parts Maven can't do: unpacks the AARs' classes into classes/, links all
resources with aapt2 against the framework (the app's ids kept as R.java gives them), writes the library R
sources, and the Robolectric test config.  Usage: android_res.py <basedir> <builddir> <framework-res.apk>"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base, build, framework = sys.argv[1:4]
APP = "com.sz.taizhou.sj"
aar_dir = os.path.join(build, "aar")
classes = os.path.join(build, "classes")
work = os.path.join(build, "android")
gen = os.path.join(build, "generated-sources", "r")
res_app = os.path.join(base, "src", "main", "res")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
r_java = os.path.join(base, "src", "main", "java", *APP.split("."), "R.java")
NEWER_THAN_29 = re.compile(r"-v(3\d|[4-9]\d)$")


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit("%s failed:\n%s%s" % (cmd[0] + " " + cmd[1], p.stdout, p.stderr))
    return p.stdout


def unpack_aar(path):
    """classes.jar and libs/*.jar into classes/; res/ into work/<name>/res; returns (res dir, package, has R)."""
    name = os.path.basename(path)[:-4]
    out = os.path.join(work, "aar", name)
    with zipfile.ZipFile(path) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                tmp = os.path.join(out, entry)
                os.makedirs(os.path.dirname(tmp), exist_ok=True)
                with open(tmp, "wb") as f:
                    f.write(z.read(entry))
                with zipfile.ZipFile(tmp) as jar:
                    jar.extractall(classes)
        package = ET.fromstring(z.read("AndroidManifest.xml")).get("package")
        r_txt = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
        res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
        res_dir = os.path.join(out, "res")
        for e in res:
            folder = e.split("/")[1]
            if NEWER_THAN_29.search(folder):
                continue
            data = z.read(e)
            if folder.startswith("values"):
                data = data.replace(b'<attr name="android:lStar"/>', b'<attr format="float" name="android_lStar"/>')
            dest = os.path.join(out, e)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(data)
    return (res_dir if res else None), package, bool(r_txt.strip())


def compile_res(res_dir, name):
    flat = os.path.join(work, "flat", name + ".zip")
    os.makedirs(os.path.dirname(flat), exist_ok=True)
    if os.path.exists(flat):
        os.remove(flat)
    run("aapt2", "compile", "--dir", res_dir, "-o", flat)
    return flat


def declared_names():
    """Names the app's res declares, by type, keyed by their Java field spelling (a.b -> a_b)."""
    names = {}
    if not os.path.isdir(res_app):
        return names
    for folder in os.listdir(res_app):
        kind = folder.split("-")[0]
        for fn in os.listdir(os.path.join(res_app, folder)):
            path = os.path.join(res_app, folder, fn)
            if kind != "values":
                names.setdefault(kind, {})[fn.split(".")[0]] = fn.split(".")[0]
                continue
            for el in ET.parse(path).getroot():
                n = el.get("name")
                if n is None:
                    continue
                t = el.tag if el.tag != "item" else el.get("type")
                t = {"declare-styleable": "styleable", "string-array": "array", "integer-array": "array"}.get(t, t)
                names.setdefault(t, {})[n.replace(".", "_")] = n
    return names


def r_ids(path):
    ids, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def main():
    if os.path.exists(work):
        shutil.rmtree(work)
    if os.path.exists(gen):
        shutil.rmtree(gen)
    os.makedirs(classes, exist_ok=True)
    overlays, packages = [], []
    for fn in sorted(os.listdir(aar_dir)):
        if not fn.endswith(".aar"):
            continue
        res_dir, package, has_r = unpack_aar(os.path.join(aar_dir, fn))
        if res_dir and os.path.isdir(res_dir):
            overlays.append(compile_res(res_dir, fn[:-4]))
        if has_r and package not in packages and package != APP:
            packages.append(package)

    given = r_ids(r_java)
    declared = declared_names()
    stable = os.path.join(work, "stable-ids.txt")
    with open(stable, "w") as f:
        for (kind, field), value in sorted(given.items()):
            name = declared.get(kind, {}).get(field, field)
            f.write("%s:%s/%s = 0x%08x\n" % (APP, kind, name, value))

    link = ["aapt2", "link", "-I", framework, "--manifest", manifest, "--auto-add-overlay",
            "--stable-ids", stable, "--java", gen, "-o", os.path.join(build, "resources.apk")]
    if packages:
        link += ["--extra-packages", ":".join(packages)]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        link += ["-A", assets]
    for flat in overlays:
        link += ["-R", flat]
    if os.path.isdir(res_app):
        link += ["-R", compile_res(res_app, "app")]
    run(*link)

    generated_r = os.path.join(gen, *APP.split("."), "R.java")
    linked = r_ids(generated_r)
    changed = ["%s.%s" % k for k, v in linked.items() if k in given and given[k] != v]
    if changed:
        sys.exit("resource ids differ from R.java: " + ", ".join(sorted(changed)))
    missing = sorted("%s.%s" % k for k in given if k not in linked)
    if missing:
        print("[android_res] R.java names with no resource yet (%d): %s" % (len(missing), " ".join(missing[:40])))
    os.remove(generated_r)

    config = os.path.join(build, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(build, "resources.apk"))
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else ""))
        f.write("android_custom_package=%s\n" % APP)


main()
