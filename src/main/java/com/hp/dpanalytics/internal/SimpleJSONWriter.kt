/*
 * Builds JSON text step by step in a StringBuilder through begin, put and end calls that append
 * keys, values and brackets straight into it. The first flag records whether the open container
 * has no entry yet, so each begin or put adds a leading comma unless it is the first one. indent
 * counts the open containers and drives two-space indentation only when formatted is true. save
 * and restore record and roll back the buffer length, depth and first flag, so a partial write can
 * be thrown away. Calls must nest, with each begin matched by an end before endJSON.
 */
package com.hp.dpanalytics.internal

// Simple JSON writer. Does not handle binary.  Limited escape character
// handling.
class SimpleJSONWriter internal constructor(private val formatted: Boolean) {

    private var indent = 0
    private val tableSize = 128
    private var json = StringBuilder()
    private var first = true
    /**
     * escapes holds the output text for each ASCII code, and needsEscape marks the codes whose
     * output differs from the char itself.
     */
    private val escapes = Array(tableSize) { "" }
    private val needsEscape = Array(tableSize) { false }

    init {
        for (a in 0..31) {
            setEscape(a, "\\u00" + String.format("%02x", a));
        }
        for (a in 32 until tableSize) {
            escapes[a] = a.toChar().toString();
        }
        setEscape('\b'.code, "\\b");
        setEscape('\n'.code, "\\n");
        setEscape('\u000c'.code, "\\f");
        setEscape('\r'.code, "\\r");
        setEscape('\t'.code, "\\t");
        setEscape('"'.code, "\\\"");
        setEscape('\\'.code, "\\\\");
    }

    private fun getDepth(): Int {
        return this.indent
    }

    class SavePosition internal constructor() {
        var pos = 0
        var depth = 0
        var first = false
    }

    fun restore(pos: SavePosition) {
        // Cuts the buffer back to the saved length, so everything appended after save is dropped.
        this.json = this.json.delete(pos.pos, this.json.length)
        this.indent = pos.depth
        this.first = pos.first
    }

    fun save(): SavePosition {
        val pos = SavePosition()
        pos.pos = this.json.length
        pos.depth = this.indent
        pos.first = this.first
        return pos
    }

    fun getJson(): String {
        return json.toString()
    }

    private fun setEscape(code: Int, mapping: String) {
        this.escapes[code] = mapping;
        this.needsEscape[code] = true;
    }
    /**
     * Scans the string for any ASCII char that needs escaping and returns str unchanged if it
     * finds none. On the first hit it rebuilds the whole string from the table, so a tab becomes
     * backslash-t. Chars at 128 or above are copied as they are.
     */
    fun escape(str: String): String {
        val length = str.length
        for (a in 0 until length) {
            val c = str[a]
            if (c.code < this.tableSize) {
                if (this.needsEscape[c.code]) {
                    val res = StringBuilder()
                    for (b in str) {
                        if (b.code < this.escapes.size) {
                            res.append(this.escapes[b.code])
                        } else {
                            res.append(b)
                        } 
                    }
                    return res.toString()
                }
            } 
        }
        return str
    }
    
    fun beginArray() {
        if (!first) {
            json.append(',');
        }
        writeIndent();
        json.append('[');
        first = true;
        ++indent;
    }

    fun beginNamedArray(forKey: String) {
        if (!first) {
            json.append(',');
        }
        writeIndent();
        json.append('"');
        // Keys go in as they are, without passing through escape.
        json.append(forKey);
        json.append("\":[");
        first = true;
        ++indent;
    }

    fun beginObject() {
        if (!first) {
            json.append(',');
        }
        writeIndent();
        json.append('{');
        first = true
        ++indent;
    }

    fun beginNamedObject(forKey: String) {
        if (!first) {
            json.append(',');
        }
        writeIndent();
        json.append('"');
        json.append(forKey);
        json.append("\":{");
        // In formatted mode this adds a line break right after the opening brace as well as before
        // it.
        writeIndent();
        first = true;
        ++indent;
    }

    fun writeIndent() {
        if (formatted) {
            // Leaves out the newline before the very first token, so formatted output does not
            // start with a blank line.
            if (json.isNotEmpty()) {
                json.append('\n');
            }
            for (i in 0 until indent) {
                json.append("  ");
            }
        }
    }


    fun putInt(value: Int, forKey: String) {
        if (!first) {
            json.append(',');
        }
        writeIndent();
        json.append('"');
        json.append(forKey);
        json.append("\":");
        json.append(value.toString());
        first = false;
    }

    fun putString(value: String, forKey: String) {
        if (!first) {
            json.append(',');
        }
        writeIndent();
        json.append('"');
        json.append(forKey);
        json.append("\":\"");
        // The value is written raw, so callers must use putEscapedString when it may hold quotes,
        // backslashes or control chars.
        json.append(value);
        json.append('"');
        first = false;
    }

    fun putEscapedString(value: String, forKey: String) {
        putString(escape(value), forKey);
    }

    fun putStringArray(value: ArrayList<String>, forKey: String) {
        if (!first) {
            json.append(',');
        }
        writeIndent();
        json.append('"');
        json.append(forKey);
        json.append("\":[");

        // The array keeps its own comma flag, so the outer first flag still governs only the
        // key-level entry.
        var firstInner = true;
        for (str in value) {
            if (!firstInner) {
                json.append(',');
            }
            json.append('"');
            // Array elements are always escaped, unlike the value passed to putString.
            json.append(escape(str));
            json.append('"');
            firstInner = false;
        }

        json.append(']');
        first = false;
    }

    fun endArray() {
        // Lowers the depth before writing the indent, so the closing bracket lines up with its
        // opening line.
        --indent;
        writeIndent();
        json.append(']');
        first = false;
    }

    fun endObject() {
        --indent;
        writeIndent();
        json.append('}');
        first = false;
    }

    fun endJSON() {
        // Checks through Assert.ensure that every begin was matched by an end before the final
        // indent.
        Assert.ensure { getDepth() == 0 }
        writeIndent();
    }

}
