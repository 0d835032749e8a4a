package com.hp.pregnancy.lite.premium.repository
