/*
 * Holds the asset folder URL for each supported locale as mutable top-level variables; the JvmName
 * lets Java code reach them as static members of AssetsHtmlUtilsKt.
 */
@file:JvmName("AssetsHtmlUtilsKt")

package com.hp.pregnancy.util

/**
 * Every URL ends with a slash, so a file name appended to it forms a full asset path.
 */
var enAssetUrl = "file:///android_asset/HTML_EN/"
var esAssetUrl = "file:///android_asset/HTML_ES/"
var ukAssetUrl = "file:///android_asset/HTML_UK/"
var inAssetUrl = "file:///android_asset/HTML_IN/"
var roAssetUrl = "file:///android_asset/HTML_RO/"
var ruAssetUrl = "file:///android_asset/HTML_RU/"
var frAssetUrl = "file:///android_asset/HTML_FR/"
var deAssetUrl = "file:///android_asset/HTML_DE/"
var brAssetUrl = "file:///android_asset/HTML_BR/"
var plAssetUrl = "file:///android_asset/HTML_PL/"
var itAssetUrl = "file:///android_asset/HTML_IT/"
var nlAssetUrl = "file:///android_asset/HTML_NL/"
var svAssetUrl = "file:///android_asset/HTML_SV/"
var idAssetUrl = "file:///android_asset/HTML_ID/"
var trAssetUrl = "file:///android_asset/HTML_TR/"
var czAssetUrl = "file:///android_asset/HTML_CZ/"
