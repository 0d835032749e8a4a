/*
 * Single hook that lets callers rewrite markdown text before rendering.
 */
package com.hp.components.markdown

interface IMarkDownDependencies {
        fun transformText(text:String):String
    }
