package com.hp.pregnancy.lite.baby.weekly
