package com.hp.pregnancy.lite.today.providers
