package com.talmeno.account.mvp.model.entity;

import java.io.Serializable;

public class AliAccount implements Serializable {
}
