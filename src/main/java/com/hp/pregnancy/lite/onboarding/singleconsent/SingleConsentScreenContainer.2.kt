package com.hp.pregnancy.lite.onboarding.singleconsent
