package com.philips.hp.components.darylads.models.coreg
