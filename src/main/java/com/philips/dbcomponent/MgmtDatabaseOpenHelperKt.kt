package com.philips.dbcomponent
