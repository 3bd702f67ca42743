// Stands in for the full androidx.media3.datasource.DataSpec constructor that R8 inlined from
// DataSpec.Builder.build() (customData dropped); KidsFastMediaEngine calls it in that form.
@file:JvmName("StreamSpecKt")

package datasource

import android.net.Uri
import androidx.media3.datasource.DataSpec

fun StreamSpec(
    uri: Uri,
    uriPositionOffset: Long,
    httpMethod: Int,
    httpBody: ByteArray?,
    httpRequestHeaders: Map<String, String>,
    position: Long,
    length: Long,
    key: String?,
    flags: Int,
): DataSpec = DataSpec.Builder()
    .setUri(uri)
    .setUriPositionOffset(uriPositionOffset)
    .setHttpMethod(httpMethod)
    .setHttpBody(httpBody)
    .setHttpRequestHeaders(httpRequestHeaders)
    .setPosition(position)
    .setLength(length)
    .setKey(key)
    .setFlags(flags)
    .build()
