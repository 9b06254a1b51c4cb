/*
 * Mutable holder for a game's link, orientation and image strings.
 */
package eu.synotia.coolmathgames;

public class Game {
    public String link;
    public String orientation;
    public String image;

    public Game()
    {
    }
}
