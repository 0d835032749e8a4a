package com.hp.pregnancy.analytics
