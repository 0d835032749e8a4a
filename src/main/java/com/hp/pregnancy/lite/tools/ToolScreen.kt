package com.hp.pregnancy.lite.tools
