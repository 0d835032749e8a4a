package com.hp.pregnancy.util
