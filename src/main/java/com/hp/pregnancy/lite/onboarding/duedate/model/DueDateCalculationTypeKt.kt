package com.hp.pregnancy.lite.onboarding.duedate.model
