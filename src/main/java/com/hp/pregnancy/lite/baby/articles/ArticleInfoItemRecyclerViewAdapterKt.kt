package com.hp.pregnancy.lite.baby.articles
