package com.hp.pregnancy.lite.discover
