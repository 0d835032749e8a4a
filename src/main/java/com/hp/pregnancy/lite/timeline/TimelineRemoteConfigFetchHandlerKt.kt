package com.hp.pregnancy.lite.timeline
