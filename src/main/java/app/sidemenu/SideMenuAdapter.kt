/*
 * An empty class that the side menu factories build.
 */
package app.sidemenu

class SideMenuAdapter
