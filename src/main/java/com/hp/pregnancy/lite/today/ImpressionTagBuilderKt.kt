package com.hp.pregnancy.lite.today

//sonarexclusion implementation class
