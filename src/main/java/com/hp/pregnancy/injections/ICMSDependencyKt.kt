package com.hp.pregnancy.injections

//Default value for cache version being 0.
