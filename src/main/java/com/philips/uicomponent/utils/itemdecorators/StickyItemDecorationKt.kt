package com.philips.uicomponent.utils.itemdecorators
