package com.hp.pregnancy.util.navigation.deeplinks
