/*
 * Loads to-do JSON from app assets by language folder. A locale string is mapped to a folder code,
 * the file under that folder's JSONs directory is read as text, and the parsed weeks are indexed
 * by week number.
 */
package com.hp.pregnancy.lite.me.todo

import android.content.Context
import java.io.IOException
import java.io.InputStream

fun mapLocaleToLanguageCode(locale: String): String {
    return when {
        // Only exact strings match the first two cases: "en-US" and "en_IN" fall through to "en",
        // while "pt-BR" becomes "pt".
        locale == "en-GB" || locale == "en_GB" -> "en-GB"
        locale == "en-IN" -> "en_India"
        locale.startsWith("cs") -> "cs"
        locale.startsWith("de") -> "de"
        locale.startsWith("es") -> "es"
        locale.startsWith("fr") -> "fr"
        locale.startsWith("in") || locale.startsWith("id") -> "id"
        locale.startsWith("it") -> "it"
        locale.startsWith("nl") -> "nl"
        locale.startsWith("pl") -> "pl"
        locale.startsWith("pt") -> "pt"
        locale.startsWith("ro") -> "ro"
        locale.startsWith("ru") -> "ru"
        locale.startsWith("sv") -> "sv"
        locale.startsWith("tr") -> "tr"
        else -> "en"
    }

}

fun toWeekTodoMap(todoFromJson: TodoFromJson): HashMap<Int, List<TodoItem>> {
    val map = HashMap<Int, List<TodoItem>>()
    // If a week number appears twice, the items of its last entry win.
    todoFromJson.weeks.forEach { week ->
        map[week.week] = week.items
    }
    return map
}

@Throws(IOException::class)
fun readAssetJson(context: Context, langauge: String, fileName: String): String {
    return context.assets.open("$langauge/JSONs/$fileName").readStreamText()
}

fun InputStream.readStreamText(): String {
    // use closes the stream even if reading throws, and reader() decodes as UTF-8.
    return use {
        it.reader().readText()
    }
}
