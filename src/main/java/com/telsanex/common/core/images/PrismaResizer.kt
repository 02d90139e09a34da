/*
 * Holds an image URL template and fills its placeholders to request a resized image. buildUrl
 * substitutes {transformation}, {width}x{height}, {parameters}, {title} and {format}. exactSize,
 * scaleToHeight and scaleToWidth pass the stored URL with a fit or scale transform. The URL string
 * is the only state; it is parcelled as one string and returned by toString. Missing or
 * conflicting sizes are logged and replaced by defaults instead of being rejected.
 */
package com.telsanex.common.core.images

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep

@Keep
class PrismaResizer : Parcelable {
    /**
     * May be null or empty; buildUrl then returns without filling placeholders.
     */
    private val originUrl: String?

    companion object {
        const val CROP_TOP = "bottom"
        const val CROP_BOTTOM = "top"
        const val CROP_LEFT = "right"
        const val CROP_RIGHT = "left"

        const val TRANSFORM_SCALE = "scale"
        const val TRANSFORM_FIT = "fit"
        const val TRANSFORM_PAD = "pad"

        const val QUALITY_LOW = 35
        const val QUALITY_MEDIUM = 45
        const val QUALITY_HIGH = 80

        const val FORMAT_JPG = "jpg"
        const val FORMAT_PNG = "png"
        const val DEFAULT_NAME = "image"

        // If a token is absent from the template, its replace call does nothing.
        private const val PATTERN_SIZE = "{width}x{height}"
        private const val PATTERN_IMAGE_NAME = "{title}"
        private const val PATTERN_PARAMETERS = "{parameters}"
        private const val PATTERN_TRANSFORMATION = "{transformation}"
        private const val PATTERN_IMAGE_FORMAT = "{format}"

        @JvmField
        val CREATOR: Parcelable.Creator<PrismaResizer> = object : Parcelable.Creator<PrismaResizer> {
            override fun createFromParcel(source: Parcel): PrismaResizer {
                // Reads the single string that writeToParcel writes.
                return PrismaResizer(source.readString())
            }

            override fun newArray(size: Int): Array<PrismaResizer?> {
                return arrayOfNulls(size)
            }
        };

        /**
         * @param width              - if set to 0 you must set the height parameter
         * @param nQuality           default is 80
         * @param format jpg
         * @param size if set, width and height are ignored
         */
        fun buildUrl(
                originUrl: String?,
                transformation: String = TRANSFORM_FIT,
                width: Int = 0,
                height: Int = 0,
                size: String? = null,
                imageName: String = PrismaResizer.DEFAULT_NAME,
                nQuality: Int = 80,
                imageParameters: String? = null,
                format: String = "jpg"
        ): String? {

            if (TextUtils.isEmpty(originUrl)) {
                // Null becomes "" and an empty string is returned unchanged.
                return originUrl ?: ""
            }

            var finalFormatType = format;
            // Any "png" substring anywhere in the URL switches the format to png, which also drops
            // the quality parameter below.
            if ((originUrl ?: "").contains("png")) {
                finalFormatType = FORMAT_PNG;
            }

            //transformatino to use
            var newString: String =
                    (originUrl ?: "").replace(PATTERN_TRANSFORMATION, transformation)


            //we define the image quality parameter
            var nQualityParameter = "";

            // Only jpg gets a quality segment, for example "quality/80".
            if (finalFormatType == FORMAT_JPG) {
                nQualityParameter = "quality/$nQuality"
            }

            // Transforms other than scale and fit leave {width}x{height} in place.
            if (transformation == TRANSFORM_SCALE) {

                var sizeString: String? = null

                if (size.isNullOrBlank()) {

                    // Width 300 and height 500 gives "300xauto" because width wins. Both
                    // non-positive gives "200xauto". Otherwise a missing side becomes auto, so
                    // height 500 alone gives "autox500".
                    if (width > 0 && height > 0) {
                        Log.e(
                                "PrismaResizer",
                                "Only one dimension is neeeded for scale transform! current width:$width & height:$height. Width value will be used (${width}xauto)"
                        )
                        sizeString = (width).toString() + "x" + "auto"
                    } else if (width <= 0 && height <= 0) {
                        Log.e(
                                "PrismaResizer",
                                "You must set size for image ! current width:$width & height:$height A default value will be used (200xauto)"
                        )
                        sizeString = (200).toString() + "x" + "auto"
                    } else {
                        sizeString =
                                (if (width <= 0) "auto" else width.toString()) + "x" + (if (height <= 0) "auto" else height.toString())
                    }

                } else {
                    // Only a warning is logged; the given size is still used as is.
                    if (!size.startsWith("auto")) {
                        Log.e(
                                "PrismaResizer",
                                "When scale is used, you need to pass a size like '200xauto'. here:$size."
                        )
                    }
                    sizeString = size
                }

                newString = newString.replace(
                        PATTERN_SIZE,
                        sizeString ?: ""
                )

            } else if (transformation == TRANSFORM_FIT) {

                //crop settings

                if (imageParameters != null) {

                    // The slash joins the two segments, so quality 80 with crop "top" gives
                    // "quality/80/crop-from/top", while png with that crop gives "crop-from/top".
                    if (!nQualityParameter.isBlank()) {
                        nQualityParameter += "/"
                    }

                    nQualityParameter += "crop-from/$imageParameters"
                }

                //compute width and height
                var sizeString: String? = ""

                if (size.isNullOrBlank()) {
                    // 300 and 200 gives "300x200". Height 150 alone is squared to "150x150". Both
                    // zero gives "200x200".
                    if (width > 0 && height > 0) {
                        sizeString = width.toString() + "x" + height.toString()
                    } else {
                        Log.e(
                                "PrismaResizer",
                                "You must set sizes for image ! current width:$width & height:$height A default value will be used (200x200)"
                        )
                        // a single given dimension is used for both sides
                        var newDimension = Math.max(height, width)
                        if (newDimension <= 0)
                            newDimension = 200

                        sizeString = (newDimension).toString() + "x" + (newDimension).toString()
                    }
                } else {
                    sizeString = size
                }

                newString = newString.replace(
                        PATTERN_SIZE,
                        sizeString ?: ""
                )

            }

            // With no quality and no crop (png without crop), {parameters} becomes "_".
            newString = newString.replace(PATTERN_PARAMETERS, if(nQualityParameter.isNullOrBlank()) "_" else nQualityParameter)
            //finalanme
            newString = newString.replace(PATTERN_IMAGE_NAME, imageName)
            //final format
            newString = newString.replace(PATTERN_IMAGE_FORMAT, finalFormatType)


            return newString
        }
    }

    /**
     * The template is stored as given, without any check.
     */
    constructor(originUrl: String?) {
        this.originUrl = originUrl
    }

    /**
     * @param targetWidth              - if set to 0 you must set the height parameter
     * @param targetHeight             - if set to 0 you must set the width parameter
     * @param crop             value added after crop-from/
     * @param imageName        name you want to give to the image
     * @param quality        from 0 to 100
     * @param format jpg
     */
    fun exactSize(
            targetWidth: Int,
            targetHeight: Int,
            crop: String? = null,
            imageName: String = PrismaResizer.DEFAULT_NAME,
            quality: Int = QUALITY_HIGH,
            format: String = FORMAT_JPG
    ): String? {
        // A null size makes targetWidth and targetHeight drive the fit size, and crop becomes the
        // crop-from value.
        return buildUrl(
                originUrl, TRANSFORM_FIT,
                targetWidth, targetHeight, null,
                imageName, quality, crop, format
        )
    }

    /**
     * @param crop             value added after crop-from/
     * @param imageName        name you want to give to the image
     * @param quality        from 0 to 100
     * @param format jpg
     * @param size String like 200x200
     */
    fun exactSize(
            size: String,
            crop: String? = null,
            imageName: String = PrismaResizer.DEFAULT_NAME,
            quality: Int = QUALITY_HIGH,
            format: String = FORMAT_JPG
    ): String? {
        // Width and height are zero, so a blank size falls back to "200x200".
        return buildUrl(
                originUrl, TRANSFORM_FIT,
                0, 0, size,
                imageName, quality, crop, format
        )
    }
    /**
     * @param scaleHeight              - you must set the height parameter
     * @param quality            default is 80
     * @param format jpg
     */
    fun scaleToHeight(
            scaleHeight: Int,
            imageName: String = PrismaResizer.DEFAULT_NAME,
            quality: Int = QUALITY_HIGH,
            format: String = FORMAT_JPG
    ): String? {
        // This yields "autox{height}", and a non-positive height yields "200xauto".
        return buildUrl(
                originUrl, TRANSFORM_SCALE,
                0, scaleHeight, null,
                imageName, quality, null, format
        )
    }

    /**
     * @param scaleWidth              - you must set the width parameter
     * @param quality            default is 80
     * @param format jpg
     */
    fun scaleToWidth(
            scaleWidth: Int,
            imageName: String = PrismaResizer.DEFAULT_NAME,
            quality: Int = QUALITY_HIGH,
            format: String = FORMAT_JPG
    ): String? {
        // This yields "{width}xauto", and a non-positive width yields "200xauto".
        return buildUrl(
                originUrl, TRANSFORM_SCALE,
                scaleWidth, 0, null,
                imageName, quality, null, format
        )
    }

    fun hasImage(): Boolean {
        // A whitespace-only URL counts as no image here, yet buildUrl still processes it because
        // it checks only for empty.
        return !(originUrl ?: "").isBlank()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return originUrl ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originUrl)
    }
}
