/*
 * Keeps one composable lambda, created once and reused, that draws the ic_slider drawable as a 20
 * dp image with no content description.
 */
package com.gardavan.android.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gardavan.android.R

object ComposableSingletonsOrderFeedbackFragment {
  internal val sliderThumb: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_slider),
      contentDescription = null,
      modifier = Modifier.size(20.dp)
    )
  }
}
