package com.hp.pregnancy.lite.onesignal
