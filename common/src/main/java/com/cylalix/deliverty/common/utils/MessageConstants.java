package com.cylalix.deliverty.common.utils;

/**
 * MessageConstants - This class contains the message constants
 */
public class MessageConstants {

    /**
     * Errors from database
     */
    public static final String DB_EXCEPTION = "error.db";
    /**
     * Errors from models
     */
    public static final String MODEL_EXCEPTION = "error.model";
    /**
     * Errors from internal
     */
    public static final String INTERNAL_ERROR = "error.interal";
    /**
     * invalid parameters
     */
    public static final String INVALID_PARAMETERS = "error.input-parameters";
    /**
     * Unknown errors
     */
    public static final String UNKNOWN_ERROR = "error.unknown";



    /**
     * Tipology not exists
     */
    public static final String TIPOLOGY_NOT_EXISTS = "error.tipology.non-existent";
    /**
     * Tipology already exists
     */
    public static final String TIPOLOGY_ALREADY_EXISTS = "error.tipology.already-exists";


    /**
     * Content already exists
     */
    public static final String CONTENT_ALREADY_EXISTS = "error.content.already-exists";
    /**
     * Content not exists
     */
    public static final String CONTENT_NOT_EXISTS = "error.content.non-existent";
    /**
     * Content already blocked
     */
    public static final String CONTENT_ALREADY_BLOCKED = "CONTENT_ALREADY_BLOCKED";
    /**
     * Content not blocked
     */
    public static final String CONTENT_NOT_BLOCKED = "CONTENT_NOT_BLOCKED";

    /**
     * Relation not exists
     */
    public static final String RELATION_NOT_EXISTS = "error.relation.non-existent";

    /**
     * Category already exists
     */
    public static final String CATEGORY_ALREADY_EXISTS = "error.category.already-exists";
     /**
     * Category not exists
     */
    public static final String CATEGORY_NOT_EXISTS = "error.category.non-existent";
    /**
     * workflow not exists
     */
    public static final String WORKFLOW_NOT_EXISTS = "error.workflow.non-existent";

}
