package com.hp.pregnancy.compose.custom
