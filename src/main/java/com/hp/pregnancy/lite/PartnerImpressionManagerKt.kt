package com.hp.pregnancy.lite
