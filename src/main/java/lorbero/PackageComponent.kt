/*
 * Renders subscription-style package cards: PackageList stacks one PackageComponent per item, and
 * each card shows a type-dependent icon, optional title and price, a divider and one FeatureItem
 * row per feature. The exact string "premium" in item.type selects the premium icon and price
 * colour; any other value, including null, gets the standard look.
 */
package lorbero

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import app.compose.getColor
import app.resources4.DrawableResources
import com.sollatra.hmc.domain.model.InfoPageFeatureVD
import com.sollatra.hmc.domain.model.page.InfoPageVD

/**
 * Draws one feature row as a fixed 20dp icon, an 8dp gap and then the value text.
 */
@Composable
fun FeatureItem(feature: InfoPageFeatureVD) {
  Row(
      modifier = Modifier.padding(vertical = 4.dp),
      verticalAlignment = Alignment.CenterVertically,
  ) {

    Image(
        painter = painterResource(DrawableResources.featureIcon),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
    )

    Spacer(modifier = Modifier.width(8.dp))

    // When the value is null or fails isNotNullOrEmpty, no text is emitted but the icon still
    // draws, so such a feature appears as a lone icon.
    feature.value?.takeIf { it.isNotNullOrEmpty() }?.let { featureValue ->
      Text(
          text = featureValue,
          fontSize = 12.sp,
          color = getColor(ColorUtils.tqTextPrimary),
          style = MaterialTheme.typography.caption,
      )
    }
  }
}

@Composable
fun PackageComponent(item: InfoPageVD) {
  // Padding applied after wrapContentSize sits outside the rounded surface, acting as an 8dp
  // margin between stacked cards.
  Surface(
      modifier = Modifier.wrapContentSize().padding(8.dp),
      shape = RoundedCornerShape(16.dp),
      color = getColor(ColorUtils.tqBackground),
      elevation = 4.dp,
  ) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

      // The comparison is case-sensitive, so "Premium" or a null type selects the standard icon.
      Image(
          painter =
              painterResource(
                  if (item.type == "premium")
                      DrawableResources.premiumPackageIcon
                  else DrawableResources.standardPackageIcon
              ),
          contentDescription = null,
          modifier = Modifier.size(64.dp),
      )

      Spacer(modifier = Modifier.height(8.dp))

      item.title?.takeIf { it.isNotNullOrEmpty() }?.let { title ->
        Text(
            text = title,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            color = getColor(ColorUtils.tqTextPrimary),
        )
      }

      // Uses the same type test as the icon, so changing the premium rule means editing both
      // places to keep icon and price colour in step.
      item.price?.takeIf { it.isNotNullOrEmpty() }?.let { price ->
        Text(
            text = price,
            fontSize = 18.sp,
            color =
                getColor(
                    if (item.type == "premium") ColorUtils.tqAccentSecondary
                    else ColorUtils.tqBrand
                ),
        )
      }

      // This 72dp inset adds to the card's own 48dp horizontal padding, giving a shorter centred
      // divider.
      Divider(
          modifier = Modifier.padding(horizontal = 72.dp, vertical = 8.dp),
      )

      // A null or empty features list renders nothing here, but the 16dp bottom padding still
      // applies.
      Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        item.features?.forEach { feature -> FeatureItem(feature) }
      }
    }
  }
}

@Composable
fun PackageList(packages: List<InfoPageVD>) {
  Column(
      modifier = Modifier.fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Packages are composed eagerly, in list order; an empty list leaves an empty full-size
    // column.
    packages.forEach { p ->
      PackageComponent(p)
    }
  }
}
