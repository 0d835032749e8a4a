/*
 * Single-method contract that lets the AWS, HTTP, Lambda and REST commands run interchangeably.
 */
package com.philips.dp.networkcomponent.clientinterface

interface NetworkCommand {
    fun execute()
}
