package com.hp.pregnancy.constants
