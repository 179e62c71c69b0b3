/*
 * Holds one round of the letter game: a fixed a–z list, the letters still to be asked, the letters
 * already found, and the pending letter with its index. gameAlphabet picks from the remaining list
 * and records the index, which GameActivity then uses to move that letter to the found list.
 * resetAllAlphabets restores the full set. The getters return the live lists, so callers change
 * them in place.
 */
package com.garmera.dutchalphabets.ui.game;

import java.util.ArrayList;
import java.util.List;

public class GameState {
    private List<String> originalAlphabets = new ArrayList<>();
    private List<String> alphabets = new ArrayList<>();
    private List<String> disabledAlphabets = new ArrayList<>();
    private String randomAlphabet ;
    /**
     * -1 when no letter is pending; otherwise an index into alphabets, valid only until that list
     * changes.
     */
    private Integer randomIndex ;
    public GameState(){
        fillAlphabtes();
        resetAllAlphabets();
    }
    public Boolean checkDisabledAlphabetsContains(String image)
    {
       return disabledAlphabets.contains(image);
    }

    public List<String> getOriginalAlphabets() {
        return originalAlphabets;
    }

    public void setOriginalAlphabets(List<String> originalAlphabets) {
        this.originalAlphabets = originalAlphabets;
    }

    public List<String> getAlphabets() {
        return alphabets;
    }

    public void setAlphabets(List<String> alphabets) {
        this.alphabets = alphabets;
    }

    public List<String> getDisabledAlphabets() {
        return disabledAlphabets;
    }

    public void setDisabledAlphabets(List<String> disabledAlphabets) {
        this.disabledAlphabets = disabledAlphabets;
    }

    public Integer getRandomIndex() {
        return randomIndex;
    }

    public void setRandomIndex(Integer randomIndex) {
        this.randomIndex = randomIndex;
    }

    private void fillAlphabtes()
    {
        originalAlphabets.add("a");
        originalAlphabets.add("b");
        originalAlphabets.add("c");
        originalAlphabets.add("d");
        originalAlphabets.add("e");
        originalAlphabets.add("f");
        originalAlphabets.add("g");
        originalAlphabets.add("h");
        originalAlphabets.add("i");
        originalAlphabets.add("j");
        originalAlphabets.add("k");
        originalAlphabets.add("l");
        originalAlphabets.add("m");
        originalAlphabets.add("n");
        originalAlphabets.add("o");
        originalAlphabets.add("p");
        originalAlphabets.add("q");
        originalAlphabets.add("r");
        originalAlphabets.add("s");
        originalAlphabets.add("t");
        originalAlphabets.add("u");
        originalAlphabets.add("v");
        originalAlphabets.add("w");
        originalAlphabets.add("x");
        originalAlphabets.add("y");
        originalAlphabets.add("z");
    }

    public String gameAlphabet(){
        try{
            // Uniform pick: with 26 letters left and Math.random() at 0.5, the index is 13, giving
            // "n". With an empty list, get throws, the exception is printed and null is returned
            // without touching randomIndex.
            int randomIndex = (int) (Math.random() * alphabets.size());
            String randomAlphabet = this.alphabets.get(randomIndex);
            this.randomIndex = randomIndex ;
           return  randomAlphabet;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }
    /**
     * Copies originalAlphabets into the existing alphabets list rather than replacing it, so
     * references handed out earlier stay current.
     */
    public void resetAllAlphabets(){
        this.alphabets.clear();
        this.alphabets.addAll(this.originalAlphabets);
        this.disabledAlphabets.clear();
        this.randomAlphabet = null  ;
        this.randomIndex = -1 ;
    }
    public void clearDisabledAlphabets(){
        this.disabledAlphabets.clear();
    }

    public String getRandomAlphabet() {
        return randomAlphabet;
    }

    public void setRandomAlphabet(String randomAlphabet) {
        this.randomAlphabet = randomAlphabet;
    }

    /**
     * A null pending letter gives false, while a null imageName throws.
     */
    public Boolean checkSelectedAlphabet(String imageName ){
        return imageName.equalsIgnoreCase(this.randomAlphabet);
    }

    /**
     * i must be below 26, the size of originalAlphabets, or get throws.
     */
    public boolean checkDisabledAlphabets(int i) {
       return this.disabledAlphabets.contains(this.originalAlphabets.get(i));
    }
}
