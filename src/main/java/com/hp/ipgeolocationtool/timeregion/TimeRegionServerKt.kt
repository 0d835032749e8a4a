package com.hp.ipgeolocationtool.timeregion
