/*
 * Binds one home-page collection section. When the model has items, it shows the title and
 * subtitle and rebuilds a two-column GridLayout of inflated frame cells, each with a title and a
 * Glide-loaded image; otherwise it hides the section. The base cell width, height and margin are
 * read from dimension resources once in init. Each bind clears the grid, then gives items 0 to 4
 * fixed row and column specs so they interlock into a mosaic, with some cells doubled in height or
 * width.
 */
package com.gardavan.android.homepage.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gardavan.android.R
import com.gardavan.android.databinding.LayoutHomePageCollectionviewBinding
import com.gardavan.android.genericadapter.BaseViewHolder
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener
import com.gardavan.android.model.newmodel.ApiHomeRevamp
import com.gardavan.android.network.RetrofitClient
import com.gardavan.android.util.ResourcesUtil as AppResourcesUtil
import com.bumptech.glide.Glide as GlideApp

class CollectionHomeItemHolder(
    private val binding: LayoutHomePageCollectionviewBinding,
    listener: OnHomeItemClickListener<Any>?
) : BaseViewHolder<ApiHomeRevamp, OnHomeItemClickListener<Any>>(binding.root, listener) {

    /**
     * Base cell height and width in pixels, read in init; the larger mosaic cells are doubled from
     * these.
     */
    var height: Int = 0
    private var marginRight: Int = 0
    private var column: Int = 2
    var width: Int = 0

    init {
        val context = binding.root.context
        // toInt drops any fractional part of the dimension, so 100.5 becomes 100.
        height = AppResourcesUtil.getDimensionRes(context, R.dimen.padding_100).toInt()
        width = AppResourcesUtil.getDimensionRes(context, R.dimen.padding_120).toInt()
        marginRight = AppResourcesUtil.getDimensionRes(context, R.dimen.padding_8).toInt()
    }

    override fun onBind(model: ApiHomeRevamp?) {
        // A null model leaves the grid and texts as the previous bind left them.
        if (model!=null){
            if (!model.list.isNullOrEmpty()){
                binding.framesTrendingLayout.visibility = View.VISIBLE
                binding.textViewFrameTitle.text = model.title
                binding.textViewFrameSubTitle.text = model.subTitle
                // A rebound holder drops the cells of its earlier bind.
                binding.grid.removeAllViews()
                binding.grid.alignmentMode = GridLayout.ALIGN_MARGINS;
                binding.grid.columnCount = column
                // Rows are the item count plus one, so 5 items give 6 rows, though the fixed specs
                // use only rows 0 to 3.
                binding.grid.rowCount = model.list.size+1
                // The cell layout is picked by the item index i. Indexes above 4 keep the default
                // spec, so GridLayout places those cells on its own.
                var colCount = 0
                for (i in model.list.indices) {
                    // Inflating a frame item for each entry
                    if (colCount == column) {
                        colCount = 0;
                    }
                    // Inflated without a parent, so the cell's GridLayout params are set by hand
                    // below.
                    val frameItem = LayoutInflater.from(binding.root.context).inflate(R.layout.layout_frames_occassion, null, false)
                    val layout = frameItem.findViewById<LinearLayout>(R.id.llMain)
                    val textView = frameItem.findViewById<AppCompatTextView>(R.id.tv_frame_name)
                    val image =  frameItem.findViewById<ImageView>(R.id.img_pic)
                    textView.text = model.list[i].title
                    // The title is also kept as the text view's tag, and its id becomes the item
                    // index i.
                    textView.tag = model.list[i].title
                    textView.id = i
                    // The placeholder shows until the image loads; DiskCacheStrategy.ALL caches
                    // both the source and the transformed image.
                    GlideApp.with(binding.root.context)
                        .load(RetrofitClient.getImageUrlNew(model.list[i].imageURL))
                        .placeholder(R.drawable.ic_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(image)

                    // Defining the grid layout parameters
                    // for the item
                    val param =  GridLayout.LayoutParams();
                    param.setGravity(Gravity.CENTER);

                    param.width = width
                    param.height = height

                    when (i) {
                        0 -> {
                            // Index 0 takes the single cell at row 0, column 0, beside the top
                            // half of index 1.
                            param.rowSpec = GridLayout.spec(0);
                            param.columnSpec = GridLayout.spec(0);
                        }

                        // Index 1 makes a two-row cell in column 1; index 2 makes one in
                        // column 0 starting at row 1. Example: height 100 gives a 200 px cell and
                        // image.
                        1 -> {
                            param.height = height * 2;
                            // The image is doubled too, so it fills the taller cell instead of
                            // keeping the base height.
                            image.layoutParams.height = height * 2;
                            param.rowSpec = GridLayout.spec(0, 2);
                            param.columnSpec = GridLayout.spec(1);
                        }

                        2 -> {
                            param.height = height * 2;
                            image.layoutParams.height = height * 2;
                            param.rowSpec = GridLayout.spec(1, 2);
                            param.columnSpec = GridLayout.spec(0);
                        }

                        3 -> {
                            // Index 3 fills row 2, column 1, under index 1 and beside the lower
                            // half of index 2, which leaves rows 0 to 2 full.
                            param.rowSpec = GridLayout.spec(2);
                            param.columnSpec = GridLayout.spec(1);
                        }

                        4 -> {
                            // Index 4 fills both columns in row 3. Example: width 120 gives 250
                            // px.
                            param.width = (width * 2) + 10;
                            image.layoutParams.width = (width * 2) + 10;
                            param.rowSpec = GridLayout.spec(3);
                            param.columnSpec = GridLayout.spec(0, 2);
                        }
                    }



                    // These params place the cell; without them every item would get default
                    // specs.
                    layout.layoutParams = param

                    // Add the item to the grid
                    binding.grid.addView(layout, i)
                    colCount++;
                }
            } else {
                // An empty or null list hides the whole section and leaves the title texts
                // untouched.
                binding.framesTrendingLayout.visibility = View.GONE
            }
        }
    }
}
