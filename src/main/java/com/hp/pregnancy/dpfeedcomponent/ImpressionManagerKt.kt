package com.hp.pregnancy.dpfeedcomponent
