/*
 * Lists the tree's growth stages, each with its tree image, a ConstraintLayout dimension-ratio
 * string and the tree's width as a fraction of its parent; GrowTree finds a stage by its string
 * and applies these to the tree image.
 */
package com.gf.main.models;

import com.gf.main.R;

public enum TreeStateEnum {
    /**
     * Each state string equals the constant's name; BLOOM, RESULT and MATURE share one ratio and
     * width and differ only in image.
     */
    SPROUTING("SPROUTING", R.mipmap.main_group_tree1, "h,83:77", 0.22f),
    SEEDLING("SEEDLING", R.mipmap.main_group_tree2, "h,118:179", 0.314f),
    GROWUP("GROWUP", R.mipmap.main_group_tree3, "h,195:240", 0.52f),
    ADULT("ADULT", R.mipmap.main_group_tree4, "h,256:270", 0.682f),
    BLOOM("BLOOM", R.mipmap.main_group_tree5, "h,273:272", 0.728f),
    RESULT("RESULT", R.mipmap.main_group_tree6, "h,273:272", 0.728f),
    MATURE("MATURE", R.mipmap.main_group_tree7, "h,273:272", 0.728f);

    public String state;
    public int resourceID;
    /**
     * "h," lets the height follow the width; for SPROUTING a 300px width gives a height of 300 ×
     * 77 / 83 ≈ 278px.
     */
    public String ratio;
    /**
     * Fraction of the parent's width, e.g. 0.22 of a 1000px parent gives 220px.
     */
    public float percentRatio;

    TreeStateEnum(String state, int resourceID, String ratio, float percentRatio) {
        this.state = state;
        this.resourceID = resourceID;
        this.ratio = ratio;
        this.percentRatio = percentRatio;
    }

    /**
     * Case-sensitive linear scan; an unknown or null name returns null.
     */
    public static TreeStateEnum getStateEnumByName(String name) {
        TreeStateEnum[] states = TreeStateEnum.values();
        for (TreeStateEnum state : states) {
            if (state.state.equals(name)) {
                return state;
            }
        }
        return null;
    }
}
