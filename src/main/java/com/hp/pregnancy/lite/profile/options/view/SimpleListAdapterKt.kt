package com.hp.pregnancy.lite.profile.options.view
