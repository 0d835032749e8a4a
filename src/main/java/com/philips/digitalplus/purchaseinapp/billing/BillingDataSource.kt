package com.philips.digitalplus.purchaseinapp.billing
