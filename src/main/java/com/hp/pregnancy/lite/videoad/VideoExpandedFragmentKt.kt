package com.hp.pregnancy.lite.videoad
