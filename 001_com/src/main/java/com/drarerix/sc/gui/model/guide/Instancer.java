/*
 * Package-private hook that lets subclasses set a GuideModel's orientation.
 */
package com.drarerix.sc.gui.model.guide;

abstract class Instancer {

	public abstract void setup(GuideModel model);

}
