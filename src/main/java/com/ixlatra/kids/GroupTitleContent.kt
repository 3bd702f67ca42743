/*
 * Draws a group's name as 12sp medium-weight text, which GroupItemContent passes as the chip label
 * so each chip shows its own group.
 */
package com.ixlatra.kids

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class GroupTitleContent(private val group: KidsVideoGroupItem) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(group.name, fontSize = 12.sp, fontWeight = FontWeight.Medium)
    }
}
