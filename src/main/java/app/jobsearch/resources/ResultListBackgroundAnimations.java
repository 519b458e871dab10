/*
 * Three identifiers with consecutive values from 0x7f060021 to 0x7f060023, held in non-final
 * static fields.
 */
package app.jobsearch.resources;

public final class ResultListBackgroundAnimations
{
	public static int bg_anim_foreground = 0x7f060021;
	public static int bg_anim_foreground2 = 0x7f060022;
	public static int bg_anim_foreground3 = 0x7f060023;
}
