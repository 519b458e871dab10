/*
 * An attribute array of two entries plus each entry's position in it: defaultImage at 0,
 * errorImage at 1.
 */
package app.imageview;

public final class ScalingImageViewStyleable {
   public static int ScalingNetworkImageView_defaultImage = 0;
   public static int ScalingNetworkImageView_errorImage = 1;
   public static int[] ScalingNetworkImageView = new int[]{2130969050, 2130969132};
}
