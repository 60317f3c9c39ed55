package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host run (README): Robolectric stands in for the device. It launches the app from its
 * launcher activity on a fresh install, against the replacement server (started by the test application), agrees to
 * the privacy agreement, logs the seeded driver in from the Mine tab, and prints what each screen shows, saving a PNG
 * of each where the host can draw one (target/app-screens/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, the size the screens are drawn at
public class AppHost {
    private static final File SCREENS = new File("target/app-screens");

    @Test
    public void run() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcherIntent()).setup().get();
        settle(() -> true);
        DialogFragment privacy = (DialogFragment) ((WelcomeActivity) welcome).getSupportFragmentManager().findFragmentByTag("TAG");
        show("1-privacy-agreement", privacy.getDialog().getWindow().getDecorView());

        privacy.getDialog().findViewById(R.id.tvAgree).performClick();
        Activity main = next(welcome);
        show("2-main-screen", main.getWindow().getDecorView());

        main.findViewById(R.id.rb4).performClick();
        settle(() -> true);
        main.findViewById(R.id.tv_userName).performClick();
        Activity login = next(main);
        show("3-login", login.getWindow().getDecorView());

        login.findViewById(R.id.tvPasswordLogin).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        ((android.widget.CheckBox) login.findViewById(R.id.cb_login_box)).setChecked(true);
        login.findViewById(R.id.iv_login).performClick();
        settle(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity loggedIn = next(login);
        settle(() -> {
            androidx.recyclerview.widget.RecyclerView list = loggedIn.findViewById(R.id.rvSeizeOrder);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        show("4-grab-orders", loggedIn.getWindow().getDecorView());
    }

    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(() -> true);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper with the wall clock until the condition holds (network answers come from other threads). */
    private static void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        long quiet = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end && !(done.getAsBoolean() && System.currentTimeMillis() > quiet)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void show(String name, View root) {
        System.out.println("==== " + name + " ====");
        print(root);
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            SCREENS.mkdirs();
            File png = new File(SCREENS, name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(screen saved to " + png.getPath() + ")");
        } catch (Throwable e) {
            System.out.println("(the host can't draw this screen: " + e + ")");
        }
    }

    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) v).getText();
            if (text.length() > 0) System.out.println("  " + text.toString().replace('\n', ' '));
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) print(((android.view.ViewGroup) v).getChildAt(i));
        }
    }
}
