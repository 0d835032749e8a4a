package com.hp.pregnancy.util.notification.localweekly
