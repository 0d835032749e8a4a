package com.hp.pregnancy.lite.coregistration
