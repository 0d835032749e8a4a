package com.hp.pregnancy.lite.baby.cms
