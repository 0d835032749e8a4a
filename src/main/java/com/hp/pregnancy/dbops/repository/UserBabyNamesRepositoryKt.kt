/*
 * Mutable top-level strings that name the my_names table and its columns.
 */
@file:JvmName("UserBabyNamesRepositoryKt")

package com.hp.pregnancy.dbops.repository

var myNamesTable = "my_names"
var nameColumn = "name"
var genderColumn = "gender"
var seqColumn = "seq"
var countryColumn = "country"
var namePkColumn = "name_pk"
