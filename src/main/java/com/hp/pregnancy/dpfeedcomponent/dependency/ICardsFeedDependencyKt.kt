package com.hp.pregnancy.dpfeedcomponent.dependency
