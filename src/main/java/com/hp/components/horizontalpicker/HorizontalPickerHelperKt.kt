package com.hp.components.horizontalpicker
