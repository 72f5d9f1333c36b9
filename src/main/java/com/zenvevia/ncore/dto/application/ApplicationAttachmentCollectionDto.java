package com.zenvevia.ncore.dto.application;

import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Class representing interface for application attachment collection. It contains method
 * for iterating over application attachments collection and adding new one.
 * </p><br/>
 *
 * Uses paging 
 **/
public class ApplicationAttachmentCollectionDto extends
        PagingDto<ApplicationAttachmentDto> {

    /**
     * Starts empty so add and iterator work on a new instance. setAttachments keeps the caller's
     * list itself, so a null argument makes both throw NullPointerException.
     */
    private List<ApplicationAttachmentDto> attachments = new ArrayList<>();

    @Override
    public Iterator<ApplicationAttachmentDto> iterator() {
        return attachments.iterator();
    }

    @Override
    public void add(ApplicationAttachmentDto applicationAttachment) {
        attachments.add(applicationAttachment);
    }

    public List<ApplicationAttachmentDto> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<ApplicationAttachmentDto> attachments) {
        this.attachments = attachments;
    }
}
