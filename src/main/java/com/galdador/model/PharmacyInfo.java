package com.galdador.model;

/**
 * Reply of the map cloud-search (datasearch/around, datasearch/local); nothing reads its content.
 */
public class PharmacyInfo {
}
