package com.sz.taizhou.sj.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.sz.taizhou.sj.bean.TypeBean
import java.lang.reflect.Type

/**
 * Reads one element of a socket message array. A plain string (the event name, e.g. "push")
 * becomes a TypeBean with that type; an object gives its type and its content as text (an object
 * content is kept as its JSON).
 */
class ItemInfoDeserializer : JsonDeserializer<TypeBean> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): TypeBean {
        if (json.isJsonPrimitive) {
            return TypeBean(json.asString, null)
        }
        if (!json.isJsonObject) {
            return TypeBean(null, null)
        }
        val jsonObject = json.asJsonObject
        val type = jsonObject.get("type")
        val content = jsonObject.get("content")
        return TypeBean(
            if (type == null || type.isJsonNull) null else type.asString,
            if (content == null || content.isJsonNull) null
            else if (content.isJsonPrimitive) content.asString else content.toString()
        )
    }
}
