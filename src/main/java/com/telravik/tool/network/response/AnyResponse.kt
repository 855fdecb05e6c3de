package com.telravik.tool.network.response

/** An [IResponse] that takes the answer as it comes (callers that name no data type). */
typealias AnyResponse = IResponse<Any?>
